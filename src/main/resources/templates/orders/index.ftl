<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>订单管理</title>
<style>
body{margin:0;font-family:sans-serif;font-size:14px;display:flex;height:100vh}
#side{width:220px;overflow:auto;padding:8px;border-right:1px solid #ccc}
#tree ul{list-style:none;padding-left:14px}#tree img{width:16px;height:16px;vertical-align:middle}
iframe{flex:1;border:0;height:100%}
</style>
</head>
<body>
<div id="side"><a href="/home">返回首页</a><div id="tree"></div></div>
<iframe name="iframe_1" id="iframe_1" src="/orders/grid_page/0?pageName=所有的订单"></iframe>
<script src="/static/js/admin.js"></script>
<script>loadTree('/orders/left_tree', 'tree');</script>
</body>
</html>
