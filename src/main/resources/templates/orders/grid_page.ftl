<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>${(pageName!'订单')?html}</title>
<link rel="stylesheet" href="/static/css/admin.css">
</head>
<body>
<h3>${(pageName!'订单')?html}</h3>
<table id="grid" class="grid">
<thead><tr><th>订单名称</th><th>客户</th><th>电话</th><th>总价</th><th>下单时间</th><th></th></tr></thead>
<tbody></tbody>
</table>
<p><button onclick="load(page - 1)">上一页</button> <span id="info"></span> <button onclick="load(page + 1)">下一页</button></p>
<script>
// filterType is the last path segment: 0 all, 1 today, 2 this week (from Monday), 3 this month.
var filterType = Number(location.pathname.split('/').pop()), page = 1, total = 1;
function range(t) {
  var now = new Date(), s = new Date(now.getFullYear(), now.getMonth(), now.getDate()), e;
  if (t === 1) {
    e = new Date(s.getFullYear(), s.getMonth(), s.getDate() + 1);
  } else if (t === 2) {
    s.setDate(s.getDate() - (s.getDay() + 6) % 7);
    e = new Date(s.getFullYear(), s.getMonth(), s.getDate() + 7);
  } else if (t === 3) {
    s.setDate(1);
    e = new Date(s.getFullYear(), s.getMonth() + 1, 1);
  } else {
    return '';
  }
  return '&startTime=' + s.getTime() + '&endTime=' + (e.getTime() - 1);
}
function cell(tr, v) {
  var td = tr.insertCell();
  td.textContent = v == null ? '' : v;
  return td;
}
function load(p) {
  if (p < 1 || p > total) return;
  fetch('/orders/get_order_grid?rows=10&page=' + p + range(filterType))
    .then(function (r) { return r.json(); })
    .then(function (d) {
      page = d.page; total = Math.max(d.total, 1);
      var tb = document.querySelector('#grid tbody');
      tb.innerHTML = '';
      (d.rows || []).forEach(function (o) {
        var tr = tb.insertRow(), a = document.createElement('a');
        cell(tr, o.orderName); cell(tr, o.consumerName); cell(tr, o.consumerPhone); cell(tr, o.totalPrice);
        cell(tr, o.cTime ? new Date(o.cTime).toLocaleString() : '');
        a.href = '/orders/show_order_detail?oId=' + o.id;
        a.textContent = '详情';
        cell(tr, '').appendChild(a);
      });
      document.getElementById('info').textContent = '第 ' + page + ' / ' + total + ' 页，共 ' + d.records + ' 条';
    });
}
load(1);
</script>
</body>
</html>
